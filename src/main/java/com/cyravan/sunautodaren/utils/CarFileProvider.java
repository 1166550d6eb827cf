/*
 * Subclasses androidx FileProvider with no changes and inherits all of its behaviour.
 */
package com.cyravan.sunautodaren.utils;

import androidx.core.content.FileProvider;

public class CarFileProvider extends FileProvider {
}
