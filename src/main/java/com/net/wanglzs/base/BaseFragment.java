/*
 * Base for fragments. onCreateView inflates the subclass's layout, binds the ButterKnife fields to
 * it and then calls onInitViews, so that hook already sees the bound views before the view is
 * returned.
 */
package com.net.wanglzs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        onInitViews();
        return view;
    }

    protected void onInitViews() {
    }

    protected abstract int getLayoutId();
}
