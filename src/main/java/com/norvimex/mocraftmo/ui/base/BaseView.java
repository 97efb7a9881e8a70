/*
 * Marker interface for views a presenter can attach to; it declares no methods.
 */
package com.norvimex.mocraftmo.ui.base;

public interface BaseView {

}
