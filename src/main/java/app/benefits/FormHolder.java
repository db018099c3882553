/*
 * Holds four untyped values, filled by one of three constructors: four benefit-plan-change
 * parameters read from an ABCDataForm; a Throwable's message, class name, trimmed stack trace and
 * wrapped cause; or empty collections for a dependency graph. In the graph form, name maps each
 * node to a list of its dependencies. visit performs a depth-first topological sort over that map
 * into a caller-supplied list.
 */
package app.benefits;

import ca.belletro.ab.common.objects.ABCDataForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import app.trace.StackTraceTrimmer;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

/**
 * Holder of four values: benefit plan change texts, throwable data, or the parts of a
 * dependency graph.
 */
public final class FormHolder {

    public final Object message;

    public final Object name;

    public final Serializable payload;

    public final Object cause;

    public FormHolder(ABCDataForm form) {
        this.message = form.getDataParameter("BENEFIT_PLAN_CHANGE_NOTIFICATION");
        this.name = form.getDataParameter("BENEFIT_PLAN_CHANGE_NOTIFICATION_LINK_TEXT");
        this.payload = form.getDataParameter("BENEFIT_PLAN_CHANGE_REMINDER_TITLE");
        this.cause = form.getDataParameter("BENEFIT_PLAN_CHANGE_REMINDER_BODY");
    }

    // Depth-first visit that adds a node to the sorted list after all of its dependencies.
    public final void visit(Object node, ArrayList sorted, HashSet visited) {
        // Nodes already emitted are skipped, so a shared dependency appears only once in sorted.
        if (sorted.contains(node)) {
            return;
        }

        // visited holds only the nodes on the current recursion path, because each node is removed
        // once its dependencies finish. Meeting such a node again means a cycle, for example A
        // needs B and B needs A.
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visited.add(node);

        // Works only on a holder made by the no-argument constructor, where name is the
        // node-to-dependencies map. A node absent from the map is treated as a leaf.
        ArrayList<Object> neighbors = (ArrayList) ((SimpleArrayMap) this.name).getOrDefault(node, null);
        if (neighbors != null) {
            int i = 0;
            int size = neighbors.size();

            while(i < size) {
                Object neighbor = neighbors.get(i);
                this.visit(neighbor, sorted, visited);
                ++i;
            }
        }

        visited.remove(node);
        // Example: A needs [B, C] and B needs [C]; visiting A yields sorted = [C, B, A].
        sorted.add(node);
    }

    public FormHolder(Throwable throwable, StackTraceTrimmer trimmer) {
        this.message = throwable.getLocalizedMessage();
        this.name = throwable.getClass().getName();
        payload = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Recursion wraps the whole cause chain, nesting one holder per cause until getCause
        // returns null.
        this.cause = cause == null ? null : new FormHolder(cause, trimmer);
    }

    public FormHolder() {
        this.message = new Pools.SimplePool(10);
        this.name = new SimpleArrayMap();
        this.payload = new ArrayList();
        this.cause = new HashSet();
    }
}
