/*
 * Holds the id, worker class name, constraints and expedited flag for one piece of work; the copy
 * constructor yields a spec that can be changed without touching the source.
 */
package app.model;

import app.work.Constraints;

/**
 * What WorkRequest.Builder keeps for one unit of work: its id, worker class and constraints.
 */
public final class WorkSpec {
    public String id;
    public final String workerClassName;
    public Constraints constraints = Constraints.DEFAULT_CONSTRAINTS;
    public boolean expedited;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public WorkSpec(WorkSpec other) {
        this.id = other.id;
        this.workerClassName = other.workerClassName;
        // A new Constraints object is built from the source's, so the two specs do not share one
        // Constraints object.
        this.constraints = new Constraints(other.constraints);
        this.expedited = other.expedited;
    }
}
