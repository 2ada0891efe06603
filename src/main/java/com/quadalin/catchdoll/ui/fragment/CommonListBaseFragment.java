/*
 * Builds its list view in code. Once the view exists, it asks the subclass for a view model whose
 * isSelect flag picks multiple-choice or plain rows. It then observes the view model's group list
 * for the life of the view and rebuilds the adapter from the group names on each change.
 */
package com.quadalin.catchdoll.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quadalin.catchdoll.viewmodel.CommonListBaseViewModel;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Group;

/**
 * A list screen: the names of the rows of the view model createViewModel() gives; when that view
 * model selects, any number of rows can be checked.
 */
public abstract class CommonListBaseFragment extends Fragment {

    protected abstract CommonListBaseViewModel createViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ListView(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createViewModel runs once per view creation, so a subclass that returns a new instance
        // each time gets a fresh one after the view is re-created.
        CommonListBaseViewModel viewModel = createViewModel();
        ListView list = (ListView) view;
        list.setChoiceMode(viewModel.isSelect() ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        int row = viewModel.isSelect() ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1;
        // Observing with the view's lifecycle owner stops updates when the view is destroyed.
        viewModel.getItems().observe(getViewLifecycleOwner(), items -> {
            List<String> names = new ArrayList<>();
            for (Group item : items) {
                names.add(item.getName());
            }
            list.setAdapter(new ArrayAdapter<>(list.getContext(), row, names));
        });
    }
}
