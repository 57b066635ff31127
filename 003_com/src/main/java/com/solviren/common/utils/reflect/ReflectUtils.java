/*
 * Loads classes, reads and writes fields, and invokes methods by reflection, caching classes by
 * name and fields and methods per class in static maps. Public calls resolve a class via
 * loadClass2, find the member via findField or findMethod, which make it accessible, then use it;
 * every failure is caught and becomes null or false.
 */
package com.solviren.common.utils.reflect;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 反射相关工具类
 *
 */
public class ReflectUtils {

	/**
	 * Keys are class names only, so the first loader that finds a name serves later calls whatever
	 * context they pass.
	 */
	private static HashMap classCache = new HashMap();
	
	private static HashMap fieldCache = new HashMap();
	
	/**
	 * Class to a map from cache key (method name plus parameter type names) to accessible Method.
	 */
	private static HashMap methodCache = new HashMap();
	
	private static Class loadClass2(Context context, String className) {
		Class foundClass = null;

		try {
			foundClass = (Class) classCache.get(className);

			if (foundClass == null) {
				if (context != null) {
					// With no context, Class.forName uses the loader of this class.
					foundClass = context.getClassLoader().loadClass(className);
				} else {
					foundClass = Class.forName(className);
				}
			}
            if(null ==foundClass){
                return null;
            }
			classCache.put(className, foundClass);

		} catch (Throwable t) {
			return null;
		}
		return foundClass;
	}
	
	private static Field findField(Class targetClass, String fieldName) {
		if (targetClass == null) return null;
		
		Field found = null;
		
		try {
			HashMap fieldSet = (HashMap) fieldCache.get(targetClass);

			if (fieldSet == null) {
				fieldSet = new HashMap();
				fieldCache.put(targetClass, fieldSet);
			}
			
			found = (Field) fieldSet.get(fieldName);			
			if (found == null) {
				// getDeclaredField sees only fields declared on this exact class, not inherited
				// ones, and throws rather than returning null; the catch turns that into null.
				found = targetClass.getDeclaredField(fieldName);
			}
			
			if (found == null) return null;
			found.setAccessible(true);
			
			fieldSet.put(fieldName, found);
		} catch (Throwable t) {
			return null;
		}
		
		return found;
	}

	private static Method findMethod(Class targetClass, String methodName, Class... args) {
		Method found = null;
		
		try {
		    if ((targetClass == null) || TextUtils.isEmpty(methodName)) return null;
		    
		    // cache key: method name followed by "+<parameter type name>" for each parameter
		    StringBuffer finalMethodName = new StringBuffer(methodName);
		    if (args != null) {
    		    for (int i = 0; i < args.length; i++) {  
    		        Class clzz = args[i]; 
    		        finalMethodName.append("+");
    		        finalMethodName.append(clzz.getName());
    		    }
		    }
		    // For checkService(String) the key is "checkService+java.lang.String"; with null or
		    // empty args it is just the name, so each overload gets its own entry.
		    String cacheKey = finalMethodName.toString();
		    
			HashMap methodSet = (HashMap) methodCache.get(targetClass);
			
			if (methodSet == null) {
				methodSet = new HashMap();
				methodCache.put(targetClass, methodSet);
			}

			found = (Method) methodSet.get(cacheKey);
			if (found == null) {
				found = targetClass.getDeclaredMethod(methodName, args);
			}
			if (found == null) return null;
			// Accessible lets private members be reached; the Method is cached only after this
			// call succeeds.
			found.setAccessible(true);									
			methodSet.put(cacheKey, found);
		} catch (Throwable t) {
			return null;
		}
		
		return found;
	}

	public static Object getFieldValueByClassName(String className, String fieldName, Object object) {
	    
	    try {
	        Class objClass = loadClass2(null, className);
    		return getFieldValue(objClass, fieldName, object);
    		
	    } catch (Throwable t) {
            return null;
        }
	}
	
	public static Object getFieldValue(Class objectClass, String fieldName, Object object) {
        try {
			Field field = findField(objectClass, fieldName);
			// A null object works only for static fields; otherwise the exception is caught and
			// null is returned.
			return ((field == null) ? null : field.get(object));
        } catch (Throwable t) {
            return null;
        }
	}
	
	public static Object getStaticFieldValueByName(String className, String fieldName) {
		return getFieldValueByClassName(className, fieldName, null);
	}
	
	public static Object getStaticFieldValue(Class objectClass, String fieldName) {
		return getFieldValue(objectClass, fieldName, null);
	}	
	
	public static boolean setFieldValue(Class objectClass, String fieldName, Object object, Object value) {
	    try {
	        Field field = findField(objectClass, fieldName);
	        
	        if (field != null) {
    	        // True only when the set succeeds; an unknown field or a rejected value gives
    	        // false.
    	        field.set(object, value);
    	        return true;
	        }
	    } catch (Throwable t) {
	        return false;
	    }
        
        return false;
	}
	
    public static Object invokeMethodWithContext(Context context, String className, String methodName, Class[] args, Object object, Object[] parameters) {
        try {
            Class objClass = loadClass2(context, className);
            return invokeMethod(objClass, methodName, args, object, parameters);
        } catch (Throwable t) {
            return null;
        }
    }

	public static Object invokeMethodByClassName(String className, String methodName, Class[] args, Object object, Object[] parameters) {
		try {
		    Class objClass = loadClass2(null, className);
			return invokeMethod(objClass, methodName, args, object, parameters);
        } catch (Throwable t) {
            return null;
        }
	}

	public static Object invokeMethod(Class objClass, String methodName, Class[] args, Object object, Object[] parameters) {
        try {
            Method method = findMethod(objClass, methodName, args);
            // Exceptions from the invoked method arrive as InvocationTargetException and end as
            // null, the same result as a void method.
            return ((method == null) ? null : method.invoke(object, parameters));
	    } catch (Throwable t) {
            return null;
        }
    }

	public static Object invokeNoArgMethod(Class objClass, String methodName, Object object) {
		try {
			// An empty parameter array builds the same cache key as no parameters: the bare method
			// name.
			Method method = findMethod(objClass, methodName, new Class[] {});
			return ((method == null) ? null : method.invoke(object));
		} catch (Throwable t) {
            return null;
        }
	}
}
