/*
 * Stand-in for UMP's form error (see UserMessagingPlatform); the stand-in never gives one.
 */
package com.google.android.ump;

public final class FormError {
}
