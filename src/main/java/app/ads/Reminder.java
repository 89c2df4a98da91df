/*
 * Holds one reminder's title, date as a long, colour, priority and completion flag. Priority has
 * no setter, so it stays as given to the constructor, and toString leaves out both priority and
 * completion.
 */
package app.ads;

public class Reminder {
    private String title;
    private int color;
    private long date;
    private int priority;
    private boolean completed;

    /**
     * Takes date before color, the reverse of the field order, so callers must pass arguments in
     * this parameter order.
     */
    public Reminder(String title, long date, int color,int priority,boolean completed) {
        this.title = title;
        this.date = date;
        this.color = color;
        this.priority=priority;
        this.completed=completed;
    }

    public boolean isCompleted() {
        return completed;
    }

    public int getPriority() {
        return priority;
    }

    public long getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Title: " + title + ", Color: " + color + ", Date: " + date;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
