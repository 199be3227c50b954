/*
 * Declares a final class whose only method never returns normally.
 */
package com.king.zxing.d;

public final class a {

    public boolean a() {
        // Throwing null raises a NullPointerException on every call.
        throw null;
    }
}
