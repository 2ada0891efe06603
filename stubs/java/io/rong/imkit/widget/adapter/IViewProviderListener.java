/* Stand-in for the io.rong.imkit library (IM kit, 5.x-style packages), written for this project. Hears clicks and actions on a row's view. */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
