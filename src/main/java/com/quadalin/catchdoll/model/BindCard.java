package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply to the bind-card page request. data.list_bank lists the banks a card can be bound to.
 */
public class BindCard {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBankBean> list_bank;

        public List<ListBankBean> getList_bank() {
            return list_bank;
        }

        public void setList_bank(List<ListBankBean> list_bank) {
            this.list_bank = list_bank;
        }

        /**
         * One bank; only its name is shown.
         */
        public static class ListBankBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
