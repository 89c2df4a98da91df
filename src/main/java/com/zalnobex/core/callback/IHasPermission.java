/*
 * Callback with one method for a permission held and one for a permission missing.
 */
package com.zalnobex.core.callback;

public interface IHasPermission {
    public void hasPermission();
    public void doesNotHavePermission();
}
