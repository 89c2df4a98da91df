/*
 * Listener that is told the name of the filter just chosen.
 */
package messenger.messenger.messanger.messenger.utils;

public interface FilterListener {

    void onFilterApplied(String selectedFilter);
}
