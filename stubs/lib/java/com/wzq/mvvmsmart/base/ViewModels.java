// Part of the MVVMSmart stand-in (not served by any registry): finds the view-model class a
// screen names in its generic superclass and creates it.
package com.wzq.mvvmsmart.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class ViewModels {
    private ViewModels() {
    }

    /** The first type argument, nearest the screen's own class, that is a BaseViewModelMVVM. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModelMVVM> VM create(ViewModelStoreOwner owner) {
        Class<?> vmClass = BaseViewModelMVVM.class;
        search:
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                    if (raw instanceof Class && BaseViewModelMVVM.class.isAssignableFrom((Class<?>) raw)) {
                        vmClass = (Class<?>) raw;
                        break search;
                    }
                }
            }
        }
        return (VM) new ViewModelProvider(owner).get((Class<BaseViewModelMVVM>) vmClass);
    }
}
