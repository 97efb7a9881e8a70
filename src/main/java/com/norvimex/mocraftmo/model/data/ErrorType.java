/*
 * Two error kinds: a connection failure and a catch-all default.
 */
package com.norvimex.mocraftmo.model.data;

public enum ErrorType {
    CONNECTION_ERROR,
    DEFAULT_ERROR
}
