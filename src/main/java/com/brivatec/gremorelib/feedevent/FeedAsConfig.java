/*
 * Declares an empty class with no fields, methods or state.
 */
package com.brivatec.gremorelib.feedevent;

public class FeedAsConfig {
}
