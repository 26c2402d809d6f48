/*
 * Routes calls on a TimeBucket subclass instance through an interceptor: every method other than
 * the constructor and $$_hibernate_set_interceptor wraps its arguments in an array and passes
 * them, with a Method cached in the static block and the instance's interceptor field, through
 * intercept to ProxyConfiguration.InterceptorDispatcher. The interceptor must be attached with
 * $$_hibernate_set_interceptor after construction, since the no-argument constructor leaves it
 * null.
 */
package org.bravotia.employeerostering.domain.rotation;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * Subclass of TimeBucket whose public methods all hand the call, with the matching Method, to the
 * attached interceptor.
 */
public class TimeBucket$HibernateProxy$9WR5QTyT
   extends TimeBucket
   implements HibernateProxy, ProxyConfiguration{
	/**
	 * Read afresh on each call, so an interceptor attached later governs every call that follows.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	/**
	 * Looked up once when the class initializes and shared by every instance, so no call repeats
	 * the reflective lookup.
	 */
	private static final Method hashCodeMethod;
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method getIdMethod;
	private static final Method toStringMethod;
	private static final Method getVersionMethod;
	private static final Method cloneMethod;
	private static final Method setVersionMethod;
	private static final Method equalsMethod;
	private static final Method getTenantIdMethod;
	private static final Method setTenantIdMethod;
	private static final Method writeReplaceMethod;
	private static final Method setIdMethod;

	static{
		// getMethod throws the checked NoSuchMethodException, which a static initializer may not
		// declare; rethrow lets it escape unchanged, and the class then fails to initialize.
		try{
			// Resolved on AbstractPersistable, so the interceptor is handed the inherited method
			// rather than this class's override.
			hashCodeMethod = AbstractPersistable.class.getMethod("hashCode");
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			getIdMethod = AbstractPersistable.class.getMethod("getId");
			toStringMethod = AbstractPersistable.class.getMethod("toString");
			getVersionMethod = AbstractPersistable.class.getMethod("getVersion");
			// Object.clone is protected, and getMethod sees only public methods, so
			// getDeclaredMethod is required here.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
			equalsMethod = AbstractPersistable.class.getMethod("equals", Object.class);
			getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId");
			setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
		}catch(Throwable t){
			throw rethrow(t);
		}
	}

	protected Object clone() throws CloneNotSupportedException{
		return intercept(this, cloneMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public boolean equals(Object p0){
		// The false default here and 0 in hashCode keep primitive results non-null, because
		// unboxing a null Boolean or Integer throws NullPointerException.
		return ((Boolean)intercept(this, equalsMethod, new Object[]{p0}, false, $$_hibernate_interceptor)).booleanValue();
	}

	public int hashCode(){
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

	public Object writeReplace(){
		return intercept(this, writeReplaceMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public LazyInitializer getHibernateLazyInitializer(){
		return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
	}

	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor p0){
		$$_hibernate_interceptor = p0;
	}

	public TimeBucket$HibernateProxy$9WR5QTyT(){
	}

	// Calls the dispatcher, and passes on unchanged whatever it throws
	private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, ProxyConfiguration.Interceptor interceptor) {
		try {
			return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T{
		// T is erased, so this cast is unchecked and never fails; at each caller T is inferred as
		// RuntimeException, letting checked throwables pass undeclared, and the RuntimeException
		// return type lets callers write throw rethrow(t) though nothing is ever returned.
		throw (T)throwable;
	}
}
