/*
 * Adds nothing to FileProvider and behaves exactly like it under its own class name.
 */
package com.fennovel.xssearch.provider;

import androidx.core.content.FileProvider;

public class SearchFileProvider extends FileProvider {
}
