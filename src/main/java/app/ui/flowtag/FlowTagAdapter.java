/*
 * Supplies three overrides: a tag item layout id, a binder that sets each String item as the
 * TextView's text, and a lookup of that TextView by id.
 */
package app.ui.flowtag;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public class FlowTagAdapter extends com.xuexiang.xui.widget.flowlayout.a_2<String, TextView> {

    public FlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    public int i() {
        return LayoutIds.xui_adapter_default_flow_tag_item;
    }

    @Override
    public void h(TextView tv, String item, int position) {
        tv.setText(item);
    }

    @Override
    public TextView j(View contentView) {
        return contentView.findViewById(ViewIds.tv_tag_item);
    }
}
