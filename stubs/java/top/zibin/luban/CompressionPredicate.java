/*
 * Stand-in for the top.zibin.luban library, written for this project.
 * Decides whether a path is compressed (true) or passed through unchanged (false).
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
