package com.dradenix.dialog.type;

/**
 * Dialog kinds; MJDialog picks BasicDialogView for DEFAULT and LoadingDialogView for LOADING.
 */
public enum ETypeDialog {
  DEFAULT,
  LOADING
}
