/*
 * Persisted spot with a required name and a many-to-many set of the Skill entities it requires;
 * accessors read and replace each field directly, and toString prints only the name.
 */
package org.bravotia.employeerostering.domain.spot;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.validation.constraints.NotBlank;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.skill.Skill;

@Entity
public class Spot extends AbstractPersistable {

    @NotBlank
    private String name;

    @ManyToMany
    private Set<Skill> requiredSkillSet;

    public Spot() {
    }

    public Spot(Integer tenantId, String name, Set<Skill> requiredSkillSet) {
        super(tenantId);
        this.name = name;
        // The given set is kept by reference, not copied, so changes the caller makes to it later
        // show through getRequiredSkillSet.
        this.requiredSkillSet = requiredSkillSet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<Skill> getRequiredSkillSet() {
        return requiredSkillSet;
    }

    public void setRequiredSkillSet(Set<Skill> requiredSkillSet) {
        this.requiredSkillSet = requiredSkillSet;
    }

    @Override
    public String toString() {
        return name;
    }
}
