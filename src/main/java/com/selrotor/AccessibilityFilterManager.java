package com.selrotor;

import android.view.accessibility.AccessibilityEvent;

import java.util.HashSet;
import java.util.Set;

public class AccessibilityFilterManager {
    private static final Set<String> filteredPackages = new HashSet<>();
    private static final Set<Integer> filteredEventTypes = new HashSet<>();

    public static void addFilteredPackages(Set<String> packages) {
        for (String s:packages) {
            if (s != null){
                filteredPackages.add(s);
            }
        }
    }
    public static void addFilteredEventTypes(Set<Integer> eventTypes) {
        for (Integer i:eventTypes) {
            if (i != null){
                filteredEventTypes.add(i);
            }
        }
    }

    public static void removeFilteredPackages(Set<String> packages) {
        for (String s:packages) {
            if (s != null){
                filteredPackages.remove(s);
            }
        }
    }
    public static void removeFilteredEventTypes(Set<Integer> eventTypes) {
        for (Integer i:eventTypes) {
            if (i != null){
                filteredEventTypes.remove(i);
            }
        }
    }

    public static void removeAllFilteredPackages(){
        filteredPackages.clear();
    }
    public static void removeAllFilteredEventTypes(){
        filteredEventTypes.clear();
    }

    public static Set<Integer> getFilteredEventTypes(){
        return new HashSet<>(filteredEventTypes);
    }
    public static Set<String> getFilteredPackages(){
        return new HashSet<>(filteredPackages);
    }

    // An empty filter set lets every package or event type through.
    static boolean matchesFilters(AccessibilityEvent event) {
        boolean isPackageNameAllowed = filteredPackages.size() == 0 ? true : false;
        boolean isEventTypeAllowed = filteredEventTypes.size() == 0 ? true : false;

        String eventPackageName = event.getPackageName() == null ? "" : event.getPackageName().toString();

        if (!isPackageNameAllowed) {
            for (String s : filteredPackages) {
                if (eventPackageName.contains(s)) {
                    isPackageNameAllowed = true;
                    break;
                }
            }
        }

        if (isPackageNameAllowed) {
            Integer eventType = event.getEventType();

            if (!isEventTypeAllowed) {
                for (Integer i : filteredEventTypes) {
                    if (i.equals(eventType)) {
                        isEventTypeAllowed = true;
                        break;
                    }
                }
            }

            return isEventTypeAllowed;
        } else {
            return false;
        }
    }
}
