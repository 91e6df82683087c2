package lanvivan.client.openldevguard.utility.sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Creates data sorters.
 */
public final class DataSorterFactory
{
	private DataSorterFactory()
	{
	}

	/**
	 * Creates a sorter for keys that mix numbers and text: the texts of the keys are compared
	 * piece by piece, runs of digits by their value and other text by its characters, so "9"
	 * comes before "10" and "LDEV2" before "LDEV10". A null key comes first.
	 */
	public static DataSorter createMixtureDataSorter()
	{
		return new MixtureDataSorter();
	}

	private static final class MixtureDataSorter implements DataSorter, Comparator
	{
		private final List mlstEntries = new ArrayList();

		public void put(final Object objKey, final Object objData)
		{
			this.mlstEntries.add(new Object[] {objKey == null ? null : objKey.toString(), objData});
		}

		public List getSortedDataList()
		{
			final List lstEntries = new ArrayList(this.mlstEntries);
			Collections.sort(lstEntries, this);
			final List lstData = new ArrayList(lstEntries.size());
			for (int i = 0; i < lstEntries.size(); i++)
			{
				lstData.add(((Object[]) lstEntries.get(i))[1]);
			}
			return lstData;
		}

		public int compare(final Object o1, final Object o2)
		{
			final String str1 = (String) ((Object[]) o1)[0];
			final String str2 = (String) ((Object[]) o2)[0];
			if (str1 == null || str2 == null)
			{
				return (str1 == null ? 0 : 1) - (str2 == null ? 0 : 1);
			}
			int i1 = 0;
			int i2 = 0;
			while (i1 < str1.length() && i2 < str2.length())
			{
				final int iEnd1 = pieceEnd(str1, i1);
				final int iEnd2 = pieceEnd(str2, i2);
				final String strPiece1 = str1.substring(i1, iEnd1);
				final String strPiece2 = str2.substring(i2, iEnd2);
				int iResult;
				if (Character.isDigit(str1.charAt(i1)) && Character.isDigit(str2.charAt(i2)))
				{
					iResult = compareNumbers(strPiece1, strPiece2);
				}
				else
				{
					iResult = strPiece1.compareTo(strPiece2);
				}
				if (iResult != 0)
				{
					return iResult;
				}
				i1 = iEnd1;
				i2 = iEnd2;
			}
			return (str1.length() - i1) - (str2.length() - i2);
		}

		/**
		 * Compares two runs of digits by their value: without leading zeros, the longer is the
		 * greater, and runs of equal length compare digit by digit.
		 */
		private static int compareNumbers(final String str1, final String str2)
		{
			final String strValue1 = stripZeros(str1);
			final String strValue2 = stripZeros(str2);
			final int iLength = strValue1.length() - strValue2.length();
			return (iLength != 0) ? iLength : strValue1.compareTo(strValue2);
		}

		private static String stripZeros(final String str)
		{
			int i = 0;
			while (i < str.length() - 1 && str.charAt(i) == '0')
			{
				i++;
			}
			return str.substring(i);
		}

		private static int pieceEnd(final String str, final int iStart)
		{
			final boolean boolDigit = Character.isDigit(str.charAt(iStart));
			int i = iStart + 1;
			while (i < str.length() && Character.isDigit(str.charAt(i)) == boolDigit)
			{
				i++;
			}
			return i;
		}
	}
}
