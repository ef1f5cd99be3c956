#!/usr/bin/perl
# Rewrites an AAR's resource XML (written for aapt2) in place so that Debian's aapt 1 reads it:
#   <id name="x"/> in values            -> <item type="id" name="x"/>
#   an attr listed twice in one declare-styleable: the first stays
#   format="..." on android: attrs inside a declare-styleable is dropped
#   @id/x                               -> @+id/x
use strict;
use warnings;

for my $file (@ARGV) {
    open(my $in, '<', $file) or die "$file: $!";
    local $/;
    my $xml = <$in>;
    close $in;
    my $old = $xml;
    $xml =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $xml =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    $xml =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{$1 . styleable($2) . $3}gse;
    $xml =~ s{"\@id/}{"\@+id/}g;
    if ($xml ne $old) {
        open(my $out, '>', $file) or die "$file: $!";
        print $out $xml;
        close $out;
    }
}

sub styleable {
    my ($body) = @_;
    my %seen;
    $body =~ s{(<attr\b[^>]*?(?:/>|>.*?</attr>))}{attr($1, \%seen)}gse;
    return $body;
}

sub attr {
    my ($attr, $seen) = @_;
    my ($name) = $attr =~ /name="([^"]+)"/;
    return '' if defined $name && $seen->{$name}++;
    $attr =~ s{\s+format="[^"]*"}{} if defined $name && $name =~ /^android:/;
    return $attr;
}
