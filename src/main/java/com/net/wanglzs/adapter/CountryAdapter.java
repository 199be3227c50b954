/*
 * Binds each CountryInfo row to the item_country layout: its drawable resource id goes into the
 * flag image and its name into the text view. The base adapter creates the holders and calls
 * convert once per visible row.
 */
package com.net.wanglzs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.wanglzs.entity.CountryInfo;
import com.pkse.wenhs.R;

/**
 * 国家列表：国旗和国家名
 */
public class CountryAdapter extends BaseQuickAdapter<CountryInfo, BaseViewHolder> {

    public CountryAdapter() {
        super(R.layout.item_country);
    }

    @Override
    protected void convert(BaseViewHolder holder, CountryInfo item) {
        holder.setImageResource(R.id.iv_flag, item.getImage());
        holder.setText(R.id.tv_name, item.getName());
    }
}
