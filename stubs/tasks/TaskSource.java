// Stands in for a task continuation's state: owner, value and whether a failed task also applies it.
package tasks;

public class TaskSource {
    public Owner owner = new Owner();

    public Object value;

    public boolean alwaysApply;

    public static class Owner {
        public Object current;
    }
}
