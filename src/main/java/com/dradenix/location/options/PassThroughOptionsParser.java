/*
 * Parser for consumers that take MJLocationOptions directly: it hands back the very instance it
 * receives, null included.
 */
package com.dradenix.location.options;

public class PassThroughOptionsParser implements OptionsParser<MJLocationOptions> {

  @Override
  public MJLocationOptions parse(MJLocationOptions originOptions) {
    return passThrough(originOptions);
  }

  public MJLocationOptions passThrough(MJLocationOptions originOptions) {

    return originOptions;
  }
}
