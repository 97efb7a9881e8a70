/*
 * Immutable value holding four offsets (left, top, right, bottom) taken from a view's padding or
 * margins before insets change them. Equality, hashing and text form all derive from those four
 * fields, so instances with the same offsets compare equal.
 */
package com.norvimex.mocraftmo.ui.base;

public final class InitialPadding {
    private final int bottom;
    private final int left;
    private final int right;
    private final int top;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another InitialPadding with all four
        // fields matching is equal, and null or other types give false.
        if (this != other) {
            if (other instanceof InitialPadding) {
                InitialPadding padding = (InitialPadding) other;
                if (this.left == padding.left && this.top == padding.top && this.right == padding.right && this.bottom == padding.bottom) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: left 1, top 2, right 3, bottom 4 gives ((1*31+2)*31+3)*31+4 = 31810; large
        // values wrap in int arithmetic.
        int result = this.left;
        return ((result * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        return "InitialPadding(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
