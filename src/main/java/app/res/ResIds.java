/*
 * Declares four int resource ids as public compile-time constants.
 */
package app.res;

/** Resource ids. */
public final class ResIds {

public static final int firstId = 2131296614;

public static final int secondId = 2131296615;

public static final int thirdId = 2131296715;

public static final int fourthId = 2131296716;
}
