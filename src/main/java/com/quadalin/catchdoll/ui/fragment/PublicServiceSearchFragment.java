/*
 * Forwards search queries to the inherited viewModel; its onLoad override does nothing.
 */
package com.quadalin.catchdoll.ui.fragment;

public class PublicServiceSearchFragment extends PublicServiceFragment {
    public void search(String match) {
        viewModel.searchPublicServices(match);
    }

    @Override
    protected void onLoad() {

    }
}
