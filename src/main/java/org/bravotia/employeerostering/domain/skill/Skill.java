/*
 * Persisted skill carrying a tenant id and a required name; Employee and Spot each hold sets of
 * these through many-to-many links.
 */
package org.bravotia.employeerostering.domain.skill;

import javax.persistence.Entity;
import javax.validation.constraints.NotBlank;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class Skill extends AbstractPersistable {

    @NotBlank
    private String name;

    public Skill() {
    }

    public Skill(Integer tenantId, String name) {
        super(tenantId);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints the bare name, or null when none has been set.
        return name;
    }
}
