// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves: the
// chosen position on each level (0 on a level the picker does not have).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
