/*
 * Declares a single getter returning the id as a ValueSource of String.
 */
package app.id;

import source.ValueSource;

public interface IdProvider {
    ValueSource<String> getId();
}
