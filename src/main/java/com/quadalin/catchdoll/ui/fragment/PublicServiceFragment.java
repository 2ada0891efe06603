package com.quadalin.catchdoll.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.adapter.models.PublicServiceModel;
import com.quadalin.catchdoll.ui.adapter.viewholders.PublicServiceViewHolder;
import com.quadalin.catchdoll.ui.interfaces.PublicServiceClickListener;
import com.quadalin.catchdoll.viewmodel.PublicServiceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Public services, one row each (portrait, name, introduction). onLoad lists them all; a tapped
 * row is told to the host activity when it is a PublicServiceClickListener.
 */
public class PublicServiceFragment extends Fragment {
    protected PublicServiceViewModel viewModel;
    private final List<PublicServiceModel> models = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        PublicServiceClickListener listener = getActivity() instanceof PublicServiceClickListener ? (PublicServiceClickListener) getActivity() : null;
        RecyclerView.Adapter<PublicServiceViewHolder> adapter = new RecyclerView.Adapter<PublicServiceViewHolder>() {
            @NonNull
            @Override
            public PublicServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PublicServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_service, parent, false), listener);
            }

            @Override
            public void onBindViewHolder(@NonNull PublicServiceViewHolder holder, int position) {
                holder.update(models.get(position));
            }

            @Override
            public int getItemCount() {
                return models.size();
            }
        };
        list.setAdapter(adapter);
        viewModel = ViewModelProviders.of(this).get(PublicServiceViewModel.class);
        viewModel.getPublicServices().observe(getViewLifecycleOwner(), found -> {
            models.clear();
            models.addAll(found);
            adapter.notifyDataSetChanged();
        });
        onLoad();
        return list;
    }

    protected void onLoad() {
        viewModel.searchPublicServices("");
    }
}
