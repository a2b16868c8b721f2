package com.telnolor;

import java.security.MessageDigest;

public final class DigestWrapper implements OutputProvider {

  public final MessageDigest digest;
  public final OutputBuffer buffer = new OutputBuffer();

  public DigestWrapper(MessageDigest digest) {
    this.digest = digest;
  }

  @Override
  public OutputBuffer getOutput() {
    return buffer;
  }

}
