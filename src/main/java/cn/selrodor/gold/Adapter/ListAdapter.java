/*
 * Binds each String item to the view with id txt. The item layout that the caller passes must
 * contain a view with that id.
 */
package cn.selrodor.gold.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.selrodor.gold.R;

/**
 * 只显示一行文字的列表
 */
public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt, item);
    }
}
