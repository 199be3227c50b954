/*
 * Shows the ad's dislike reasons as a plain list in a dialog. Tapping a row passes that FilterWord
 * to the item listener and closes the dialog. The reasons are read from DislikeInfo once, at
 * construction, and the item listener has to be set before any row can be tapped.
 */
package com.net.wanglzs.ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * 横幅广告的“不喜欢”弹窗，列出广告给出的理由
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private final List<FilterWord> filterWords;
    private OnDislikeItemClickListener onDislikeItemClickListener;
    private OnDialogListener onDialogListener;

    public interface OnDislikeItemClickListener {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnDialogListener {
    }

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        // The rows built in onCreate and the word passed on a tap both index into this one list,
        // so a row's position equals its list index.
        this.filterWords = dislikeInfo.getFilterWords();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("不喜欢的原因");
        List<String> names = new ArrayList<>();
        for (FilterWord word : filterWords) {
            names.add(word.getName());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The listener is called without a null check, so setOnDislikeItemClickListener has to
            // be called before the dialog is shown.
            onDislikeItemClickListener.onItemClick(filterWords.get(position));
            // The listener is told first and the dialog is dismissed after, so the listener runs
            // while the dialog is still open.
            dismiss();
        });
        // The ListView built here is the dialog's whole content, so the dialog shows only the
        // title and the list.
        setContentView(listView);
    }

    public void setOnDislikeItemClickListener(OnDislikeItemClickListener listener) {
        this.onDislikeItemClickListener = listener;
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.onDialogListener = listener;
    }
}
