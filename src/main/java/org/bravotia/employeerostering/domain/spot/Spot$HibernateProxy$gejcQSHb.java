/*
 * Takes the place of a Spot and forwards every overridden call to Hibernate's
 * InterceptorDispatcher instead of touching Spot's own fields. This includes the name, required
 * skill set, id, version and tenant accessors, and equals, hashCode, toString, clone and
 * writeReplace. Each method builds an argument array, adds the matching Method from the static
 * block and a default result, and passes them with the instance's interceptor. The reply is cast
 * back to the declared type. Until $$_hibernate_set_interceptor installs an interceptor, each call
 * dispatches with a null one. Exceptions from lookup or dispatch propagate unchanged through
 * rethrow, checked or not.
 */
package org.bravotia.employeerostering.domain.spot;

import java.lang.reflect.Method;
import java.util.Set;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.skill.Skill;

public class Spot$HibernateProxy$gejcQSHb
   extends Spot
   implements HibernateProxy, ProxyConfiguration{
	/**
	 * Holds the instance's dispatch target; set only through $$_hibernate_set_interceptor and read
	 * on every overridden call.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	/**
	 * One shared Method per intercepted call, fixed at class initialization so no per-call
	 * reflection lookup is needed.
	 */
	private static final Method hashCodeMethod;
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method getIdMethod;
	private static final Method getNameMethod;
	private static final Method toStringMethod;
	private static final Method getRequiredSkillSetMethod;
	private static final Method getVersionMethod;
	private static final Method cloneMethod;
	private static final Method setVersionMethod;
	private static final Method setRequiredSkillSetMethod;
	private static final Method equalsMethod;
	private static final Method getTenantIdMethod;
	private static final Method setTenantIdMethod;
	private static final Method writeReplaceMethod;
	private static final Method setNameMethod;
	private static final Method setIdMethod;

	static{
		// Each name and parameter list must match a public method, or the lookups fail and the
		// class cannot be initialized.
		try{
			hashCodeMethod = AbstractPersistable.class.getMethod("hashCode");
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			getIdMethod = AbstractPersistable.class.getMethod("getId");
			getNameMethod = Spot.class.getMethod("getName");
			toStringMethod = Spot.class.getMethod("toString");
			getRequiredSkillSetMethod = Spot.class.getMethod("getRequiredSkillSet");
			getVersionMethod = AbstractPersistable.class.getMethod("getVersion");
			// Object.clone is protected, which public-only getMethod cannot see, hence
			// getDeclaredMethod.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
			// Reflection sees setRequiredSkillSet(Set<Skill>) with its erased parameter type, so
			// Set.class is the key used.
			setRequiredSkillSetMethod = Spot.class.getMethod("setRequiredSkillSet", Set.class);
			equalsMethod = AbstractPersistable.class.getMethod("equals", Object.class);
			getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId");
			setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			setNameMethod = Spot.class.getMethod("setName", String.class);
			setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
		}catch(Throwable t){
			// Any lookup failure becomes an ExceptionInInitializerError for this class, and later
			// uses of the class then fail with NoClassDefFoundError.
			throw rethrow(t);
		}
	}

	protected Object clone() throws CloneNotSupportedException{
		// CloneNotSupportedException can still arrive here through rethrow even though intercept
		// declares nothing.
		return intercept(this, cloneMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public boolean equals(Object p0){
		// A primitive default of false, not null, keeps booleanValue from throwing when the
		// dispatcher falls back to it.
		return ((Boolean)intercept(this, equalsMethod, new Object[]{p0}, false, $$_hibernate_interceptor)).booleanValue();
	}

	public int hashCode(){
		// Same as equals: 0 is the int default so intValue has something to unbox.
		return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
	}

	public Long getId(){
		return (Long)intercept(this, getIdMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public Long getVersion(){
		return (Long)intercept(this, getVersionMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public Integer getTenantId(){
		return (Integer)intercept(this, getTenantIdMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public void setTenantId(Integer p0){
		intercept(this, setTenantIdMethod, new Object[]{p0}, (Object)null, $$_hibernate_interceptor);
	}

	public void setVersion(Long p0){
		intercept(this, setVersionMethod, new Object[]{p0}, (Object)null, $$_hibernate_interceptor);
	}

	public void setId(Long p0){
		intercept(this, setIdMethod, new Object[]{p0}, (Object)null, $$_hibernate_interceptor);
	}

	public String toString(){
		return (String)intercept(this, toStringMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public String getName(){
		return (String)intercept(this, getNameMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public void setName(String p0){
		intercept(this, setNameMethod, new Object[]{p0}, (Object)null, $$_hibernate_interceptor);
	}

	public Set<Skill> getRequiredSkillSet(){
		// The dispatcher's Object is cast to a raw Set unchecked; elements are not checked as
		// Skill here, so a wrong element type fails only where an element is read as Skill.
		return (Set)intercept(this, getRequiredSkillSetMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public void setRequiredSkillSet(Set<Skill> p0){
		// The proxy keeps no reference to the set; it only places it in the argument array.
		intercept(this, setRequiredSkillSetMethod, new Object[]{p0}, (Object)null, $$_hibernate_interceptor);
	}

	public Object writeReplace(){
		return intercept(this, writeReplaceMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public LazyInitializer getHibernateLazyInitializer(){
		return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor p0){
		// No synchronization; assign before the instance is shared across threads.
		$$_hibernate_interceptor = p0;
	}

	/**
	 * Runs Spot's no-arg constructor; the interceptor stays null until set.
	 */
	public Spot$HibernateProxy$gejcQSHb(){
	}

	/**
	 * If Spot's constructor calls an overridden setter such as setRequiredSkillSet, that call is
	 * dispatched with a null interceptor, since the field is assigned after super returns.
	 */
	public Spot$HibernateProxy$gejcQSHb(Integer tenantId, String name, Set<Skill> requiredSkillSet){
		super(tenantId, name, requiredSkillSet);
	}

	// Calls the dispatcher, and passes on unchanged whatever it throws
	private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, ProxyConfiguration.Interceptor interceptor) {
		try {
			// The dispatcher receives the default so it can answer without an interceptor; this
			// wrapper adds nothing beyond exception handling.
			return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
		} catch (Throwable thrown) {
			// Keeps callers free of a throws Throwable clause while the original exception object
			// propagates unchanged.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T{
		// With T inferred as RuntimeException the cast is erased and cannot fail; the
		// RuntimeException return type exists only so call sites can end with throw.
		throw (T)throwable;
	}
}
