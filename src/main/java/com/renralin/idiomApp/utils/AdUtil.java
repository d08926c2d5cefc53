/*
 * Declares an empty utility class with no fields or methods.
 */
package com.renralin.idiomApp.utils;

public class AdUtil {
}
