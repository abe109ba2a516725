// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves: a dialog
// with one list per level (a level's list follows the choice above it) and a confirm button that
// hands the chosen positions to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<? extends T> options1;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;
    private final int[] selected = new int[3];
    private final ListView[] lists = new ListView[3];
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        selected[0] = selected[1] = selected[2] = 0;
        dialog = null;
    }

    public void show() {
        if (dialog == null) {
            dialog = build();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * This always builds a Dialog holding one ListView per level under a single confirm button.
     * The library's picker instead shows scrolling wheels with cancel and confirm buttons. Unless
     * it is set to dialog mode, the library attaches itself to the activity's decor view rather
     * than opening a Dialog.
     */
    private Dialog build() {
        Dialog d = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            d.dismiss();
            listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout columns = new LinearLayout(context);
        int levels = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int level = 0; level < levels; level++) {
            final int l = level;
            ListView list = new ListView(context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setOnItemClickListener((parent, view, position, id) -> {
                selected[l] = position;
                for (int below = l + 1; below < levels; below++) {
                    selected[below] = 0;
                    fill(below);
                }
            });
            lists[level] = list;
            columns.addView(list, new LinearLayout.LayoutParams(0, dp(240), 1f));
        }
        root.addView(columns);
        for (int level = 0; level < levels; level++) {
            fill(level);
        }
        d.setContentView(root);
        return d;
    }

    /** The items of a level under the current choice of the levels above. */
    private List<? extends T> items(int level) {
        List<T> none = Collections.emptyList();
        if (level == 0) {
            return options1 != null ? options1 : none;
        }
        if (level == 1) {
            return selected[0] < options2.size() ? options2.get(selected[0]) : none;
        }
        if (selected[0] < options3.size() && selected[1] < options3.get(selected[0]).size()) {
            return options3.get(selected[0]).get(selected[1]);
        }
        return none;
    }

    private void fill(int level) {
        List<String> texts = new ArrayList<>();
        for (T item : items(level)) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item));
        }
        lists[level].setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, texts));
        if (!texts.isEmpty()) {
            lists[level].setItemChecked(selected[level], true);
        }
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
