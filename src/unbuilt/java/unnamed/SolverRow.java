/*
 * One linear row whose toString prints key = constantValue followed by signed coefficient-variable
 * terms held in rowVars. The factory methods fill the row with three unit-coefficient terms and
 * keep the constant non-negative. setKey solves the row for a variable and scales the row so that
 * variable's coefficient becomes 1. removeVariable and initFromRow fold a variable's value, or
 * another row's terms, into this one. When a keyed row is left with no terms, isDone is set and
 * bh2 is flagged through its field b.
 */
package unnamed;

import java.util.ArrayList;

public class SolverRow {
    /**
     * The variable the row is solved for; it stays null until setKey and prints as 0 while unset.
     */
    public wc4 key = null;
    public float constantValue = 0.0f;
    public final ArrayList variableList = new ArrayList();
    /**
     * Set once a row has no terms left after a substitution.
     */
    public boolean isDone = false;
    public final nq rowVars;

    public SolverRow(sp system) {
        this.rowVars = new nq(this, system);
    }

    public final void addSingleVariable(bh2 system, int variableIndex) {
        this.rowVars.g(system.j(variableIndex), 1.0f);
        this.rowVars.g(system.j(variableIndex), -1.0f);
    }

    /**
     * A negative constant is negated, and every coefficient sign flips with it. Example: -4 gives
     * constant 4 with +1, -1, -1, while 4 gives 4 with -1, +1, +1. A zero constant leaves
     * constantValue as it was and uses the second sign set.
     */
    public final void createRowLowerThan(wc4 first, wc4 second, wc4 third, int constantValue) {
        boolean z = false;
        if (constantValue != 0) {
            if (constantValue < 0) {
                constantValue *= -1;
                z = true;
            }
            this.constantValue = (float) constantValue;
        }
        if (z) {
            this.rowVars.g(first, 1.0f);
            this.rowVars.g(second, -1.0f);
            this.rowVars.g(third, -1.0f);
        } else {
            this.rowVars.g(first, -1.0f);
            this.rowVars.g(second, 1.0f);
            this.rowVars.g(third, 1.0f);
        }
    }

    /**
     * Same as getPivotCandidate with no extra variable to skip.
     */
    public wc4 pickPivot(boolean[] excluded) {
        return getPivotCandidate(excluded, null);
    }

    /**
     * Acts only when variable.f is set, replacing its term by its value e. Example: coefficient 2,
     * e 3, constant 1 gives constant 7. When optimizing, variable.b is told about this row.
     */
    public final void removeVariable(bh2 system, wc4 variable, boolean optimizing) {
        if (variable.f) {
            float valueOf = this.rowVars.c(variable);
            this.constantValue = variable.e * valueOf + this.constantValue;
            this.rowVars.h(variable, optimizing);
            if (optimizing) {
                variable.b(this);
            }
            if (this.rowVars.d() == 0) {
                this.isDone = true;
                system.b = true;
            }
        }
    }

    public boolean isEmpty() {
        return this.key == null && this.constantValue == 0.0f && this.rowVars.d() == 0;
    }

    /**
     * Picks the variable with the most negative coefficient among those of type 3 or 4, skipping
     * any whose index b is marked in exclude and the given candidate. Example: coefficients -1
     * (type 3), -2.5 (type 4) and -3 (type 1) pick the -2.5 one. Ties keep the earlier variable,
     * and null means no eligible negative term.
     */
    public final wc4 getPivotCandidate(boolean[] exclude, wc4 candidate) {
        int size = this.rowVars.d();
        wc4 pivot = null;
        float valueAt = 0.0f;
        for (int i = 0; i < size; i++) {
            float valueAt2 = this.rowVars.f(i);
            if (valueAt2 < 0.0f) {
                wc4 variable = this.rowVars.e(i);
                if ((exclude == null || !exclude[variable.b]) && variable != candidate) {
                    int type = variable.l;
                    if ((type == 3 || type == 4) && valueAt2 < valueAt) {
                        valueAt = valueAt2;
                        pivot = variable;
                    }
                }
            }
        }
        return pivot;
    }

    /**
     * The old key goes back into the row with coefficient -1 and its c is reset to -1. The new
     * key's term is taken out, and the row is divided by the negated coefficient. Example:
     * constant 6 and removed coefficient -2 give a divisor of 2, so the constant becomes 3 and
     * each remaining coefficient is halved. A divisor of exactly 1 skips the division.
     */
    public final void setKey(wc4 variable) {
        wc4 previous = this.key;
        if (previous != null) {
            this.rowVars.g(previous, -1.0f);
            this.key.c = -1;
            this.key = null;
        }
        float remove = this.rowVars.h(variable, true) * -1.0f;
        this.key = variable;
        if (remove == 1.0f) {
            return;
        }
        this.constantValue /= remove;
        int head = this.rowVars.h;
        int i = 0;
        // Walks the term storage from head index h through the next links in f, dividing the
        // values in g, and stops at -1 or after a steps.
        while (head != -1 && i < this.rowVars.a) {
            nq variables = this.rowVars;
            variables.g[head] = variables.g[head] / remove;
            head = variables.f[head];
            i++;
        }
    }

    /**
     * Substitutes row into this one, which must contain row.key. The key's coefficient is read,
     * the key's term removed, and each term of row is passed to a with that coefficient as a
     * factor. Example: 2·K here and row with constant 1 and term 3·X add 6·X here and raise the
     * constant by 2.
     */
    public void initFromRow(bh2 system, SolverRow row, boolean optimizing) {
        nq variables = this.rowVars;
        float valueOf = variables.c(row.key);
        variables.h(row.key, optimizing);
        nq rowVariables = row.rowVars;
        int size = rowVariables.d();
        for (int i = 0; i < size; i++) {
            wc4 variable = rowVariables.e(i);
            variables.a(variable, rowVariables.c(variable) * valueOf, optimizing);
        }
        this.constantValue = (row.constantValue * valueOf) + this.constantValue;
        if (optimizing) {
            row.key.b(this);
        }
        // Only a row that already has a key and no terms left is marked done.
        if (this.key != null && this.rowVars.d() == 0) {
            this.isDone = true;
            system.b = true;
        }
    }

    /**
     * Example: key K, constant 5, coefficients -1 on A and 2 on B print as "K = 5.0 - A + 2.0 B".
     * An empty row with no key prints "0 = 0.0".
     */
    @Override
    public String toString() {
        String str = (this.key == null ? "0" : "" + this.key).concat(" = ");
        float f = this.constantValue;
        boolean z = false;
        if (f != 0.0f) {
            str = str + this.constantValue;
            z = true;
        }
        int size = this.rowVars.d();
        for (int i = 0; i < size; i++) {
            wc4 variable = this.rowVars.e(i);
            if (variable != null) {
                float valueAt = this.rowVars.f(i);
                if (valueAt != 0.0f) {
                    String obj = variable.toString();
                    // Before any other part has printed, a negative term gets "- " with no leading
                    // space, and a positive one gets no sign.
                    if (!z) {
                        if (valueAt < 0.0f) {
                            str = str.concat("- ");
                            valueAt *= -1.0f;
                        }
                    } else if (valueAt > 0.0f) {
                        str = str.concat(" + ");
                    } else {
                        str = str.concat(" - ");
                        valueAt *= -1.0f;
                    }
                    str = valueAt == 1.0f ? str.concat(obj) : str + valueAt + " " + obj;
                    z = true;
                }
            }
        }
        if (!z) {
            return str.concat("0.0");
        }
        return str;
    }

    /**
     * Same sign handling as createRowLowerThan, except that the third coefficient has the sign of
     * the first. Example: -4 gives 4 with +1, -1, +1.
     */
    public final void createRowGreaterThan(wc4 first, wc4 second, wc4 third, int constantValue) {
        boolean z = false;
        if (constantValue != 0) {
            if (constantValue < 0) {
                constantValue *= -1;
                z = true;
            }
            this.constantValue = (float) constantValue;
        }
        if (z) {
            this.rowVars.g(first, 1.0f);
            this.rowVars.g(second, -1.0f);
            this.rowVars.g(third, 1.0f);
            return;
        }
        this.rowVars.g(first, -1.0f);
        this.rowVars.g(second, 1.0f);
        this.rowVars.g(third, -1.0f);
    }
}
