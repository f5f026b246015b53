/*
 * Stand-in for com.jaydenxiao.common (a small MVP base library that no registry serves),
 * written from its callers in this app: makes a screen's presenter and model from its generic type arguments.
 */
package com.jaydenxiao.common.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class TypeArguments {

    private TypeArguments() {
    }

    /** A new instance of the index-th type argument of the class's generic superclass, or null. */
    @SuppressWarnings("unchecked")
    static <T> T newInstance(Object owner, int index) {
        Class<?> type = owner.getClass();
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[index];
                if (!(argument instanceof Class)) {
                    return null;
                }
                try {
                    return (T) ((Class<?>) argument).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + argument, e);
                }
            }
            if (superType == BaseActivity.class || superType == BaseFragment.class) {
                return null;
            }
            type = type.getSuperclass();
        }
        return null;
    }
}
