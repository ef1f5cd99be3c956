/*
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
package com.bumptech.glide;

import imageload.LoadOptions;

/** Builds the options an image load starts from. */
public interface b {

    LoadOptions build();
}
