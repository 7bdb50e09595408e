/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.dradenix.tool.thread;

class ThreadBase {
}
