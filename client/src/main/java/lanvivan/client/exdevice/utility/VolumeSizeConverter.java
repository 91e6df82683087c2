/*
 * Converts a size between kilo, decimal mega and giga (M, G) and binary mega and giga (Mi, Gi)
 * units, chosen by one of the kind strings below. Seven kinds are computed directly with a single
 * multiply or divide by 1000 or 1024. Every other kind chains recursive calls through those seven,
 * usually via K. In this scheme 1 M is 1000 K and 1 Mi is 1024 K.
 */
package lanvivan.client.exdevice.utility;

public final class VolumeSizeConverter
{
	/**
	 * Decimal step factor, used by K to M, M to K, M to G and G to M.
	 */
	public static final double DEFAULT_CONVERT_SIZE =    1000;
	/**
	 * Binary step factor, used by K to Mi, Mi to K and Gi to Mi, so 1 Gi works out to 1024 × 1024
	 * K.
	 */
	public static final double BINARY_CONVERT_SIZE  =    1024;
	
	/**
	 * Kind keys are matched with exact, case-sensitive equals, so any difference in spacing or
	 * case falls through to the exception at the end.
	 */
	public static final String KILO_TO_MEGA             = "K to M";
	public static final String KILO_TO_MEGA_BINARY      = "K to Mi";
	public static final String KILO_TO_GIGA             = "K to G";
	public static final String KILO_TO_GIGA_BINARY      = "K to Gi";
	public static final String MEGA_TO_KILO             = "M to K";
	public static final String MEGA_TO_MEGA_BINARY      = "M to Mi";
	public static final String MEGA_TO_GIGA             = "M to G";
	public static final String MEGA_TO_GIGA_BINARY      = "M to Gi";
	public static final String MEGA_BINARY_TO_KILO      = "Mi to K";
	public static final String MEGA_BINARY_TO_MEGA      = "Mi to M";
	public static final String MEGA_BINARY_TO_GIGA      = "Mi to G";
	public static final String MEGA_BINARY_TO_GIGA_BINARY = "Mi to Gi";
	public static final String GIGA_TO_GIGA_BINARY      = "G to Gi";
	public static final String GIGA_TO_MEGA_BINARY      = "G to Mi";
	public static final String GIGA_TO_MEGA             = "G to M";
	public static final String GIGA_TO_KILO             = "G to K";
	public static final String GIGA_BINARY_TO_GIGA      = "Gi to G";
	public static final String GIGA_BINARY_TO_MEGA_BINARY = "Gi to Mi";
	public static final String GIGA_BINARY_TO_MEGA      = "Gi to M";
	public static final String GIGA_BINARY_TO_KILO      = "Gi to K";

	/**
	 * Private constructor, so no instances can be created outside the class.
	 */
	private
	VolumeSizeConverter()
	{
		super();
	}
	
	/**
	 * Returns originSize scaled according to convtKind. No range is checked, so zero and negative
	 * sizes are scaled like any other value. A null or unrecognised kind raises
	 * IllegalArgumentException.
	 */
	public static double
	convertVolumeSize (double originSize, String convtKind) 
	{
		double result = 0;
		// The null check comes first so that none of the equals calls below can fail on null.
		if (convtKind == null)
			throw new IllegalArgumentException ("Do not unknown convert kind.");
		
		// Every recursive branch ends in the seven direct cases without looping. For example, G to
		// Gi turns 1 G into 1000 M, then 1,000,000 K, then divides by 1024 twice to about 0.9537
		// Gi. K to Gi turns 2048 K into 2 Mi and then 0.001953125 Gi.
		if (convtKind.equals(KILO_TO_MEGA))
			result = (originSize / DEFAULT_CONVERT_SIZE);
		else if (convtKind.equals(KILO_TO_MEGA_BINARY))
			result = (originSize / BINARY_CONVERT_SIZE);
		else if (convtKind.equals(KILO_TO_GIGA))
			result = (convertVolumeSize(originSize, KILO_TO_MEGA) / DEFAULT_CONVERT_SIZE);
		else if (convtKind.equals(KILO_TO_GIGA_BINARY))
			result = (convertVolumeSize(originSize, KILO_TO_MEGA_BINARY) / BINARY_CONVERT_SIZE);
		else if (convtKind.equals(MEGA_TO_KILO))
			result = (originSize * DEFAULT_CONVERT_SIZE);
		else if (convtKind.equals(MEGA_TO_MEGA_BINARY))
			result = (convertVolumeSize(convertVolumeSize(originSize, MEGA_TO_KILO), KILO_TO_MEGA_BINARY));
		else if (convtKind.equals(MEGA_TO_GIGA))
			result = (originSize / DEFAULT_CONVERT_SIZE);
		else if (convtKind.equals(MEGA_TO_GIGA_BINARY))
			result = (convertVolumeSize(convertVolumeSize(originSize, MEGA_TO_KILO), KILO_TO_GIGA_BINARY));
		
		else if (convtKind.equals(MEGA_BINARY_TO_KILO))
			result = (originSize * BINARY_CONVERT_SIZE);
		else if (convtKind.equals(MEGA_BINARY_TO_MEGA))
			result = (convertVolumeSize(convertVolumeSize(originSize, MEGA_BINARY_TO_KILO), KILO_TO_MEGA));
		else if (convtKind.equals(MEGA_BINARY_TO_GIGA))
			result = (convertVolumeSize(convertVolumeSize(originSize, MEGA_BINARY_TO_KILO), KILO_TO_GIGA));
		else if (convtKind.equals(MEGA_BINARY_TO_GIGA_BINARY))
			result = (convertVolumeSize(convertVolumeSize(originSize, MEGA_BINARY_TO_KILO), KILO_TO_GIGA_BINARY));
		
		else if (convtKind.equals(GIGA_TO_GIGA_BINARY))
			result = (convertVolumeSize(convertVolumeSize(originSize, GIGA_TO_KILO), KILO_TO_GIGA_BINARY));
		else if (convtKind.equals(GIGA_TO_MEGA_BINARY))
			result = (convertVolumeSize(convertVolumeSize(originSize, GIGA_TO_KILO), KILO_TO_MEGA_BINARY));
		else if (convtKind.equals(GIGA_TO_MEGA))
			result = (originSize * DEFAULT_CONVERT_SIZE);
		else if (convtKind.equals(GIGA_TO_KILO))
			result = (convertVolumeSize(convertVolumeSize(originSize, GIGA_TO_MEGA), MEGA_TO_KILO));

		else if (convtKind.equals(GIGA_BINARY_TO_GIGA))
			result = (convertVolumeSize(convertVolumeSize(originSize, GIGA_BINARY_TO_KILO), KILO_TO_GIGA));
		else if (convtKind.equals(GIGA_BINARY_TO_MEGA_BINARY))
			result = (originSize * BINARY_CONVERT_SIZE);
		else if (convtKind.equals(GIGA_BINARY_TO_MEGA))
			result = (convertVolumeSize(convertVolumeSize(originSize, GIGA_BINARY_TO_MEGA_BINARY), MEGA_BINARY_TO_MEGA));
		else if (convtKind.equals(GIGA_BINARY_TO_KILO))
			result = (convertVolumeSize(convertVolumeSize(originSize, GIGA_BINARY_TO_MEGA), MEGA_TO_KILO));
		else
			throw new IllegalArgumentException ("Do not unknown convert kind.");
		
		return result;	
	}

}
