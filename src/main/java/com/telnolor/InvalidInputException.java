package com.telnolor;

public class InvalidInputException extends IllegalArgumentException {
  
	public InvalidInputException(String variantId) {
		super(variantId);
	}

	public InvalidInputException(String variantId, Throwable cause) {
		super(variantId, cause);
	}
	
}
