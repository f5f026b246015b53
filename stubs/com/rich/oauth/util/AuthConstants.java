/* Stand-in for the sign-in SDK's constants (com.rich.oauth); see core.RichAuth. */
package com.rich.oauth.util;

public final class AuthConstants {

    /** Unticked terms are asked about in a second dialog. */
    public static final int AUTHUNCHECKWAY_SECONDAUTHDIALOG = 1;

    private AuthConstants() {
    }
}
