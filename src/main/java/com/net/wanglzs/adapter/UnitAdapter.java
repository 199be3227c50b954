/*
 * A list adapter that turns each category name String into one row of the item_unit layout by
 * writing it into that row's tv_unit text.
 */
package com.net.wanglzs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pkse.wenhs.R;

/**
 * 单位换算列表：每行一个换算类别的名称
 */
public class UnitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UnitAdapter() {
        super(R.layout.item_unit);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_unit, item);
    }
}
