package com.dradenix.dialog.type;

/**
 * Button a dialog click came from; DialogViewHelper tags each button with one of these.
 */
public enum ETypeAction {
  POSITIVE,
  NEGATIVE
}
