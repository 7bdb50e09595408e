/*
 * Decides whether an API class may be reached in a named module; checkAccess ORs all checkers.
 */
package com.dradenix.api;

public interface AccessChecker {

  boolean check(Class<? extends APIInterface> apiClass, String serverName);
}
