/*
 * Stores one solver row as a sparse list of (variable id, coefficient) entries kept in three
 * parallel arrays. nextLinks chains the slots into a singly linked list in ascending id order,
 * starting at head. tail and tailFixed pick the next slot to fill: sequential appends until the
 * arrays fill, then reuse of freed slots, then doubling. Every insertion or removal also updates
 * the variable's usageCount and calls addToRow or removeFromRow on owner, keeping both sides in
 * step.
 */
package unnamed;

import java.util.Arrays;

// This class represents a row as an array for all of the available variables in the solver.
public final class ArrayRowVariables {
    /**
     * Row passed to the variable's addToRow and removeFromRow calls.
     */
    public final SolverRow owner;
    /**
     * Its indexedVariables array maps a stored id back to a LinearVariable.
     */
    public final SolverCache system;

    /**
     * Number of live entries. Every traversal also stops after this many steps.
     */
    public int size = 0;
    /**
     * Last slot filled by sequential appends. Once tailFixed is true it instead points at the most
     * recently freed slot.
     */
    public int tail = -1;
    /**
     * Slot of the lowest-id entry, or -1 when the row is empty.
     */
    public int head = -1;
    public boolean tailFixed = false;
    public int capacity = 8;
    public int[] variableIds = new int[capacity];
    public int[] nextLinks = new int[capacity];
    public float[] values = new float[capacity];

    public ArrayRowVariables(SolverRow owner, SolverCache system) {
        this.owner = owner;
        this.system = system;
    }

    /**
     * Adds amount to the variable's coefficient, creating the entry if needed. Amounts within
     * ±0.001 are ignored. If the new sum falls inside that band it is set to 0 and the entry is
     * unlinked: for example 0.5 plus -0.4995 gives 0.0005, so the entry is dropped. updateOwner
     * controls only the removeFromRow call in that case.
     */
    public final void addVariable(LinearVariable variable, float amount, boolean updateOwner) {
        if (amount > -0.001F && amount < 0.001F) {
            return;
        }
        // An empty row always starts in slot 0.
        if (head == -1) {
            head = 0;
            values[head] = amount;
            variableIds[head] = variable.id;
            nextLinks[head] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            if (!tailFixed) {
                tail++;
                if (tail >= variableIds.length) {
                    tailFixed = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int current = head;
        int last = -1;
        for (int j = 0; current != -1 && j < size; j++) {
            int idx = variableIds[current];
            if (idx == variable.id) {
                float total = values[current] + amount;
                if (total > -0.001F && total < 0.001F) {
                    total = 0;
                }
                values[current] = total;
                if (total == 0) {
                    if (current == head) {
                        head = nextLinks[current];
                    } else {
                        nextLinks[last] = nextLinks[current];
                    }
                    if (updateOwner) {
                        variable.removeFromRow(owner);
                    }
                    if (tailFixed) {
                        tail = current;
                    }
                    variable.usageCount--;
                    size--;
                }
                return;
            }
            // last ends as the final entry with a smaller id, so a new entry goes right after it
            // and ascending order holds. If it stays -1, the new entry becomes the head.
            if (idx < variable.id) {
                last = current;
            }
            current = nextLinks[current];
        }
        // Slot choice: the next sequential slot, or, once tailFixed, the slot at tail only if it
        // was freed (id -1).
        int availableIndex = tail + 1;
        if (tailFixed) {
            if (variableIds[tail] != -1) {
                availableIndex = variableIds.length;
            } else {
                availableIndex = tail;
            }
        }
        // Falls back to scanning for a freed slot when fewer entries than slots are live.
        if (availableIndex >= variableIds.length) {
            if (size < variableIds.length) {
                for (int i = 0; i < variableIds.length; i++) {
                    if (variableIds[i] == -1) {
                        availableIndex = i;
                        break;
                    }
                }
            }
        }
        // With no free slot the arrays double, and the new entry takes the first new slot. For
        // example, 8 full slots grow to 16, the entry goes in slot 8, and tail becomes 7 and then
        // 8.
        if (availableIndex >= variableIds.length) {
            availableIndex = variableIds.length;
            capacity *= 2;
            tailFixed = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextLinks = Arrays.copyOf(nextLinks, capacity);
        }
        variableIds[availableIndex] = variable.id;
        values[availableIndex] = amount;

        if (last != -1) {
            nextLinks[availableIndex] = nextLinks[last];
            nextLinks[last] = availableIndex;
        } else {
            nextLinks[availableIndex] = head;
            head = availableIndex;
        }
        variable.usageCount++;
        variable.addToRow(owner);
        size++;

        if (!tailFixed) {
            tail++;
        }

        // Clamps tail to the last slot and switches to reuse mode once appends reach the end.
        if (tail >= variableIds.length) {
            tailFixed = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Detaches every entry from owner and empties the row. usageCount and the array contents are
     * left as they are; head = -1 alone marks the row empty.
     */
    public final void clear() {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            LinearVariable entryVariable = ((LinearVariable[]) system.indexedVariables)[variableIds[current]];
            if (entryVariable != null) {
                entryVariable.removeFromRow(owner);
            }
            current = nextLinks[current];
        }
        head = -1;
        tail = -1;
        tailFixed = false;
        size = 0;
    }

    /**
     * Linear walk by id. Returns 0 when the variable is absent.
     */
    public final float getValueOf(LinearVariable variable) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (variableIds[current] == variable.id) {
                return values[current];
            }
            current = nextLinks[current];
        }
        return 0f;
    }

    public final int getSize() {
        return size;
    }

    /**
     * index counts positions in list order, which is ascending id, not array slots. Out-of-range
     * positions return null.
     */
    public final LinearVariable getVariable(int index) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (i == index) {
                return ((LinearVariable[]) system.indexedVariables)[variableIds[current]];
            }
            current = nextLinks[current];
        }
        return null;
    }

    /**
     * Same positional walk as getVariable. Returns 0 when the position is out of range.
     */
    public final float getValueAt(int index) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (i == index) {
                return values[current];
            }
            current = nextLinks[current];
        }
        return 0f;
    }

    /**
     * Sets the coefficient rather than adding to it. Only an exact 0 removes the entry; there is
     * no ±0.001 tolerance here.
     */
    public final void put(LinearVariable variable, float value) {
        if (value == 0) {
            remove(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextLinks[head] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            if (!tailFixed) {
                tail++;
                if (tail >= variableIds.length) {
                    tailFixed = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int current = head;
        int last = -1;
        for (int i = 0; current != -1 && i < size; i++) {
            int idx = variableIds[current];
            if (idx == variable.id) {
                values[current] = value;
                return;
            }
            if (idx < variable.id) {
                last = current;
            }
            current = nextLinks[current];
        }

        int active = tail + 1;
        if (tailFixed) {
            if (variableIds[tail] != -1) {
                active = variableIds.length;
            } else {
                active = tail;
            }
        }
        if (active >= variableIds.length) {
            if (size < variableIds.length) {
                for (int i = 0; i < variableIds.length; i++) {
                    if (variableIds[i] == -1) {
                        active = i;
                        break;
                    }
                }
            }
        }
        if (active >= variableIds.length) {
            active = variableIds.length;
            capacity *= 2;
            tailFixed = false;
            tail = active - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextLinks = Arrays.copyOf(nextLinks, capacity);
        }
        variableIds[active] = variable.id;
        values[active] = value;

        if (last != -1) {
            nextLinks[active] = nextLinks[last];
            nextLinks[last] = active;
        } else {
            nextLinks[active] = head;
            head = active;
        }
        variable.usageCount++;
        variable.addToRow(owner);
        size++;

        if (!tailFixed) {
            tail++;
        }

        // Unlike addVariable, a full row switches to reuse mode even when tail has not reached the
        // end.
        if (size >= variableIds.length) {
            tailFixed = true;
        }

        if (tail >= variableIds.length) {
            tailFixed = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Unlinks the entry and returns its old coefficient, or 0 if absent. Setting the id to -1
     * marks the slot as free for the reuse scan.
     */
    public final float remove(LinearVariable variable, boolean updateOwner) {
        int current = head;
        int last = -1;
        for (int i = 0; current != -1 && i < size; i++) {
            if (variableIds[current] == variable.id) {
                if (current == head) {
                    head = nextLinks[current];
                } else {
                    nextLinks[last] = nextLinks[current];
                }
                if (updateOwner) {
                    variable.removeFromRow(owner);
                }
                variable.usageCount--;
                size--;
                variableIds[current] = -1;
                if (tailFixed) {
                    // In reuse mode the freed slot becomes the next insertion candidate.
                    tail = current;
                }
                return values[current];
            }
            last = current;
            current = nextLinks[current];
        }
        return 0f;
    }

    @Override
    public final String toString() {
        // Lists entries in order as " -> value : variable", looking each variable up through the
        // solver's indexed array.
        String out = "";
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            out += " -> ";
            out += values[current] + " : ";
            out += ((LinearVariable[]) system.indexedVariables)[variableIds[current]];
            current = nextLinks[current];
        }
        return out;
    }
}
