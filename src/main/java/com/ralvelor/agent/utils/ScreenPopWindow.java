/*
 * A full-width popup filter panel, inflated from a layout, where two radio groups pick a type and
 * a status. Checking a radio button updates the matching string field, and both fields start at
 * "all". The reset text checks both "all" buttons again. The confirm text closes the popup and
 * passes the current type and status to the listener set through setOnItemClickListener, always
 * with position 0. The constructor must inflate the view before calling initView and
 * initPopWindow, because both read it.
 */
package com.ralvelor.agent.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralvelor.agent.R;

public class ScreenPopWindow extends PopupWindow implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "CustomPopWindow";
    private Activity context;
    private final View view;
    private TextView tv_reset;
    private TextView tv_ok;
    private OnItemClickListener onItemClickListener;
    private RadioButton rb_type_all;
    private RadioButton rb_status_all;
    private String type = "all";
    private String status = "all";

    public ScreenPopWindow(Activity context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout's own root size is not applied; the width and
        // height set in initPopWindow decide the popup size.
        view = inflater.inflate(R.layout.widget_popupwindow, null);
        this.context = context;

        initView();
        initPopWindow();
    }

    private void initView() {
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_ok = view.findViewById(R.id.tv_ok);

        rb_type_all = view.findViewById(R.id.rb_type_all);
        rb_status_all = view.findViewById(R.id.rb_status_all);

        RadioGroup rgStatus = view.findViewById(R.id.rg_status);
        RadioGroup rgType = view.findViewById(R.id.rg_type);

        tv_reset.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        // Both groups share this one handler, which tells them apart only by the checked button
        // id.
        rgStatus.setOnCheckedChangeListener(this::onCheckedChanged);
        rgType.setOnCheckedChangeListener(this::onCheckedChanged);

    }

    private void initPopWindow() {
        this.setContentView(view);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setOutsideTouchable(true);// 设置弹出窗口外部可点击

        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        // A fully transparent colour, so only the inflated layout is visible inside the popup.
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        this.setBackgroundDrawable(dw);
        // An alpha of 1f keeps the activity window fully opaque; lower values, such as 0.5f, would
        // make it see-through.
        backgroundAlpha(context, 1f);
    }

    /**
     * Changes the whole activity window: it sets its alpha and adds the dim-behind flag, then
     * writes the attributes back so the change takes effect.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checkedId of -1, sent when a group is cleared, matches no case and leaves both fields
        // unchanged.
        switch (checkedId) {
            case R.id.rb_status_all:
                status = "all";
                break;
            case R.id.rb_status_open:
                status = "open";
                break;
            case R.id.rb_status_close:
                status = "close";
                break;
            case R.id.rb_type_all:
                type = "all";
                break;
            case R.id.rb_type_gt:
                type = "gt";
                break;
            case R.id.rb_type_qy:
                type = "qy";
                break;
            case R.id.rb_type_xw:
                type = "xw";
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //重置
            case R.id.tv_reset:
                // Checking the "all" buttons makes the groups call onCheckedChanged, which sets
                // type and status back to "all".
                rb_type_all.setChecked(true);
                rb_status_all.setChecked(true);
                break;
            //确认
            case R.id.tv_ok:
                // The popup is dismissed first, so it is already closed when the listener runs.
                dismiss();
                onItemClickListener.onItemClick(0,type,status);
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String type, String status);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
