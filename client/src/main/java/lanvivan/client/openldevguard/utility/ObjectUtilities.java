package lanvivan.client.openldevguard.utility;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates objects by reflection and gives the names of their classes.
 */
public final class ObjectUtilities
{
	private ObjectUtilities()
	{
	}

	/**
	 * Creates an object of the named class with its no-argument constructor.
	 */
	public static Object createObject(final String strClass) throws Exception
	{
		return createObject(Class.forName(strClass), new Class[0], new Object[0]);
	}

	/**
	 * Creates an object of the named class with the first public constructor that accepts the values.
	 */
	public static Object createObject(final String strClass, final Object[] arrArgs) throws Exception
	{
		final Class cls = Class.forName(strClass);
		final Constructor[] arrCons = cls.getConstructors();
		for (int i = 0; i < arrCons.length; i++)
		{
			final Class[] arrTypes = arrCons[i].getParameterTypes();
			if (arrTypes.length != arrArgs.length)
			{
				continue;
			}
			boolean boolMatch = true;
			for (int j = 0; j < arrTypes.length && boolMatch; j++)
			{
				boolMatch = (arrArgs[j] == null && !arrTypes[j].isPrimitive()) || wrapperOf(arrTypes[j]).isInstance(arrArgs[j]);
			}
			if (boolMatch)
			{
				return newInstance(arrCons[i], arrArgs);
			}
		}
		throw new NoSuchMethodException(strClass + ".<init>");
	}

	/**
	 * Creates an object of the class with the constructor of the given parameter types.
	 */
	public static Object createObject(final Class cls, final Class[] arrTypes, final Object[] arrArgs) throws Exception
	{
		return newInstance(cls.getConstructor(arrTypes), arrArgs);
	}

	private static Class wrapperOf(final Class cls)
	{
		if (cls == Integer.TYPE)
		{
			return Integer.class;
		}
		if (cls == Long.TYPE)
		{
			return Long.class;
		}
		if (cls == Boolean.TYPE)
		{
			return Boolean.class;
		}
		if (cls == Double.TYPE)
		{
			return Double.class;
		}
		if (cls == Float.TYPE)
		{
			return Float.class;
		}
		if (cls == Short.TYPE)
		{
			return Short.class;
		}
		if (cls == Byte.TYPE)
		{
			return Byte.class;
		}
		if (cls == Character.TYPE)
		{
			return Character.class;
		}
		return cls;
	}

	private static Object newInstance(final Constructor cons, final Object[] arrArgs) throws Exception
	{
		try
		{
			return cons.newInstance(arrArgs);
		}
		catch (InvocationTargetException ex)
		{
			// The constructor's own failure is passed on, so callers see the real cause.
			final Throwable thrCause = ex.getCause();
			if (thrCause instanceof Exception)
			{
				throw (Exception) thrCause;
			}
			throw ex;
		}
	}

	/**
	 * Returns the full name of the object's class.
	 */
	public static String getClassName(final Object obj)
	{
		return obj.getClass().getName();
	}

	/**
	 * Returns the name of the package of the object's class.
	 */
	public static String getPackageName(final Object obj)
	{
		final String strClass = obj.getClass().getName();
		final int iDot = strClass.lastIndexOf('.');
		return (iDot < 0) ? "" : strClass.substring(0, iDot);
	}
}
