/*
 * Builds two lookup tables that turn enum ordinals into small fixed case numbers, so a switch on
 * WireFieldType or WireJavaType values can branch on table[value.ordinal()]. Each entry is set in
 * its own try block.
 */
package com.telnolor;

public abstract class WireFormatTypeMap
{
	/**
	 * Sized to WireFieldType.values().length, so every ordinal has a slot; a constant that is not
	 * assigned below keeps the value 0.
	 */
	static final int[] $SwitchMap$com$google$protobuf$WireFormat$FieldType = new int[WireFieldType.values().length];
	/**
	 * Assigned in the static block only after the first table is filled, sized to
	 * WireJavaType.values().length.
	 */
	static final int[] $SwitchMap$com$google$protobuf$WireFormat$JavaType;

	/**
	 * Runs once when the class is first initialized, before any switch reads the tables.
	 */
	static
	{
		// Each assignment has its own catch, so a constant that cannot be resolved at run time
		// throws NoSuchFieldError and leaves only its own slot at 0, while the rest are still
		// filled.
		try
		{
			// Case numbers follow the order of assignment, starting at 1: DOUBLE is 1, FLOAT is 2,
			// and so on up to ENUM at 18.
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.DOUBLE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.FLOAT.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.INT64.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.UINT64.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.INT32.ordinal()] = 5;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.FIXED64.ordinal()] = 6;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.FIXED32.ordinal()] = 7;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.BOOL.ordinal()] = 8;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.GROUP.ordinal()] = 9;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.MESSAGE.ordinal()] = 10;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			// STRING gets 11 here, while in the second table STRING gets 6: the numbers are local
			// to each table and cannot be compared between them.
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.STRING.ordinal()] = 11;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.BYTES.ordinal()] = 12;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.UINT32.ordinal()] = 13;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.SFIXED32.ordinal()] = 14;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.SFIXED64.ordinal()] = 15;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.SINT32.ordinal()] = 16;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.SINT64.ordinal()] = 17;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFieldType.ENUM.ordinal()] = 18;
		}
		catch (NoSuchFieldError e)
		{}
		// Filled the same way, with nine constants numbered 1 for INT through 9 for MESSAGE.
		$SwitchMap$com$google$protobuf$WireFormat$JavaType = new int[WireJavaType.values().length];
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$JavaType[WireJavaType.INT.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$JavaType[WireJavaType.LONG.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$JavaType[WireJavaType.FLOAT.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$JavaType[WireJavaType.DOUBLE.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$JavaType[WireJavaType.BOOLEAN.ordinal()] = 5;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$JavaType[WireJavaType.STRING.ordinal()] = 6;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$JavaType[WireJavaType.BYTE_STRING.ordinal()] = 7;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$JavaType[WireJavaType.ENUM.ordinal()] = 8;
		}
		catch (NoSuchFieldError e)
		{}
		// MESSAGE is the last case in this table; any WireJavaType constant not listed keeps slot
		// value 0.
		try
		{
			$SwitchMap$com$google$protobuf$WireFormat$JavaType[WireJavaType.MESSAGE.ordinal()] = 9;
		}
		catch (NoSuchFieldError e)
		{}
	}
}
