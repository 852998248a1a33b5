package com.salesforce.sds.pki.utils;

/**
 * An IP address as text; two are equal when their addresses are.
 */
public class IPAddressImpl implements IPAddress {

    private final String address;

    public IPAddressImpl(String address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof IPAddressImpl) && java.util.Objects.equals(address, ((IPAddressImpl) o).address);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(address);
    }

    @Override
    public String toString() {
        return address;
    }
}
