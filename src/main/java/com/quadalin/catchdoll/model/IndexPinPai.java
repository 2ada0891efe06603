package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply with the brand list. Callers only declare lists of BrandBean and read none of its fields.
 */
public class IndexPinPai {

    private List<BrandBean> brand;

    public List<BrandBean> getBrand() {
        return brand;
    }

    public void setBrand(List<BrandBean> brand) {
        this.brand = brand;
    }

    public static class BrandBean {
    }
}
